/*
 * Subclasses give a layout id and do their setup in the two-argument onCreate. It runs only after
 * the base has filled tools, preferenceManager, restCall and loginResponse, so all four are ready
 * to use there. The REST service is built on the base URL stored in preferences.
 */
package com.rentania.hrmilestone.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.responses.LoginResponse;

/**
 * Base of the ButterKnife screens: sets the content view, binds it, prepares the shared helpers and
 * then hands over to onCreate(Bundle, Intent).
 */
public abstract class BaseActivityClass extends AppCompatActivity {

    protected Tools tools;
    protected PreferenceManager preferenceManager;
    protected RestCall restCall;
    protected LoginResponse loginResponse;

    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must follow setContentView, since ButterKnife looks the annotated views up in
        // the layout just set.
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        // getObject gives null when nothing is stored under "LoginResponse" or it fails to parse,
        // so subclasses must allow for a null loginResponse.
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        onCreate(savedInstanceState, getIntent());
    }

    protected void onCreate(Bundle savedInstanceState, Intent intent) {
    }
}
