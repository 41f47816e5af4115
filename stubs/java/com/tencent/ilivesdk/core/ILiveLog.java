// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.core.ILiveLog, written from the app's callers
// (ViewUtils.logExts).
package com.tencent.ilivesdk.core;

public final class ILiveLog {
    private ILiveLog() {
    }

    /** Extra key:value pairs for a log line, in the order they were put. */
    public static final class LogExts {
        private final StringBuilder text = new StringBuilder();

        public LogExts() {
        }

        public LogExts put(String key, int value) {
            if (text.length() > 0) {
                text.append('|');
            }
            text.append(key).append(':').append(value);
            return this;
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
