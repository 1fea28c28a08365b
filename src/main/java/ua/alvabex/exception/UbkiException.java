package ua.alvabex.exception;

/**
 * Unchecked failure of the bureau's rules: a code (an HTTP-like status such as 400 or 500), a
 * message and, where known, the value that was rejected.
 */
public class UbkiException extends RuntimeException {

    private final int code;
    private final String value;

    public UbkiException(String value, int code, String message) {
        this(value, code, message, null);
    }

    public UbkiException(String value, int code, String message, Throwable cause) {
        super(message, cause);
        this.value = value;
        this.code = code;
    }

    public UbkiException(int code, String message) {
        this(null, code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
