package com.rentania.hrmilestone.utils;

/** Holds the last known connectivity state (set by network.InternetConnection) and tells one listener of each change. */
public class ConnectivityListner {
    public interface OnCustomStateListener {
        void stateChanged();
    }

    private static ConnectivityListner instance;
    private OnCustomStateListener listener;
    private boolean state;

    public static synchronized ConnectivityListner getInstance() {
        if (instance == null) instance = new ConnectivityListner();
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public boolean getState() {
        return state;
    }

    public void changeState(boolean state) {
        this.state = state;
        if (listener != null) listener.stateChanged();
    }
}
