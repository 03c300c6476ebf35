/*
 * Takes the push message as raw text; parsing is the implementation's job.
 */
package com.valbelix.hce.sec.interfaces;

/**
 * Handles the remote management pushes of the card management server.
 */
public interface RemoteManagementIF {
    void processPushNotification(String rawMessage);
}
