/*
 * Stand-in for the OpenMediation ad SDK (com.openmediation.sdk), which is not served by any
 * registry here. Called members only. It is a plain stand-in that lets the app's ad code run: it
 * reaches no ad network, so nothing fills unless a test makes an ad ready.
 *
 * The error the SDK reports to failure callbacks.
 */
package com.openmediation.sdk.utils.error;

public class Error {
    private final String mMessage;

    public Error(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "Error{message='" + mMessage + "'}";
    }
}
