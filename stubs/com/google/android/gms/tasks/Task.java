// A stand-in for com.google.android.gms.tasks.Task: an already finished task holding a result or an
// exception (made by Tasks).
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            // Google's Tasks wraps it in RuntimeExecutionException, a RuntimeException subclass;
            // here it is a plain RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /**
     * The task is already finished, so the listener runs at once.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
