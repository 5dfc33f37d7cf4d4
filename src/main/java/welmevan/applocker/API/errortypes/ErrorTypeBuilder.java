/*
 * Turns each way a server call can fail into a SimpleError whose message names the failure and,
 * for most kinds, appends the reason or answer text passed in.
 */
package welmevan.applocker.API.errortypes;

import welmevan.applocker.Models.SimpleError;

/**
 * Builds the error for each way a server call can fail.
 */
public class ErrorTypeBuilder {
    public SimpleError ServerNoResponse(String reason) {
        return new SimpleError("No response from the server: " + reason);
    }

    public SimpleError ServerResponseUnSuccessful() {
        return new SimpleError("The server answered with an error status");
    }

    public SimpleError ServerResponseBodyIOException(String reason) {
        return new SimpleError("The server's answer could not be read: " + reason);
    }

    public SimpleError ServerLogicalError(String answer) {
        return new SimpleError("The server refused the request: " + answer);
    }

    public SimpleError JsonToObjectConvertError(String reason) {
        return new SimpleError("The server's answer could not be parsed: " + reason);
    }

    /**
     * Passes the message through unchanged, with no prefix, for failures the other builders do not
     * name.
     */
    public SimpleError CustomError(String message) {
        return new SimpleError(message);
    }
}
