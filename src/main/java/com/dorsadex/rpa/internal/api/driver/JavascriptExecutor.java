/*
 * Adds async-result and script-timeout queries to Selenium's JavascriptExecutor; both defaults
 * throw UnsupportedOperationException, so drivers needing them must override.
 */
package com.dorsadex.rpa.internal.api.driver;

public interface JavascriptExecutor extends org.openqa.selenium.JavascriptExecutor {

    default Object getAsyncScriptExecutionResult(final long scriptTimeoutMillis) {
        throw new UnsupportedOperationException("getAsyncScriptExecutionResult() operation is not supported for this type of driver");
    }

    default long getScriptTimeout() {
        throw new UnsupportedOperationException("getScriptTimeout() operation is not supported for this type of driver");
    }
}
