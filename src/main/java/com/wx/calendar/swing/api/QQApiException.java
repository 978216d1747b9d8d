package com.wx.calendar.swing.api;

/**
 * Runtime exception carrying an API result code and its own message field. getMessage returns that
 * field, so setMessage changes what callers and stack traces show.
 */
public final class QQApiException extends RuntimeException {
    public int code;
    public String message;

    public QQApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
