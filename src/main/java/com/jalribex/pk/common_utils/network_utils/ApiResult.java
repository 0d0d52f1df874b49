/*
 * Carries the state of an operation as one of three subclasses: Success holds data, Error holds a
 * message, and Loading holds a progress value. Each subclass passes a bit mask to the defaulting
 * constructor, which nulls or zeroes the fields that do not apply. Callers can then read getData,
 * getErrorMessage or getProgress on the base type.
 */
package com.jalribex.pk.common_utils.network_utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiResult<T> {
    public static final int $stable = 0;
    private final T data;
    private final String errorMessage;
    private final int progress;

    public ApiResult(Object data, String errorMessage, int progress, DefaultConstructorMarker marker) {
        this((T) data, errorMessage, progress);
    }

    public final T getData() {
        return this.data;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final int getProgress() {
        return this.progress;
    }

    private ApiResult(T data, String errorMessage, int progress) {
        this.data = data;
        this.errorMessage = errorMessage;
        this.progress = progress;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ApiResult(Object data, String errorMessage, int progress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? 0 : progress, null);
    }

    public static final class Error<T> extends ApiResult<T> {
        public static final int $stable = 0;
        private final String error;

        public Error(String error) {
            // Mask 5 sets bits 1 and 4, so data becomes null and progress 0, while the error text
            // is kept as errorMessage.
            super(null, error, 0, 5, null);
            this.error = error;
        }
    }

    public static final class Loading<T> extends ApiResult<T> {
        public static final int $stable = 0;

        public Loading() {
            // Mask 1 replaces the progress argument with 0, so a plain Loading reports zero
            // progress.
            this(0, 1, null);
        }

        public Loading(int progress) {
            // Mask 3 sets bits 1 and 2, clearing data and errorMessage and keeping progress.
            super(null, null, progress, 3, null);
        }

        public Loading(int progress, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : progress);
        }
    }

    public static final class Success<T> extends ApiResult<T> {
        public static final int $stable = 0;
        private final T successData;

        public Success(T successData) {
            // Mask 6 sets bits 2 and 4: errorMessage becomes null and progress 0, leaving only the
            // data.
            super(successData, null, 0, 6, null);
            this.successData = successData;
        }
    }
}
