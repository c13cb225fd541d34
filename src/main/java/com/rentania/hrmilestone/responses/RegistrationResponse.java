package com.rentania.hrmilestone.responses;

/** registrationSp reply: status and message only. */
public class RegistrationResponse extends CommonResponse {
}
