// Stand-in for the Tencent IM SDK enum com.tencent.TIMLogLevel, written from the app's callers (ZhiBoSdk).
package com.tencent;

public enum TIMLogLevel {
    INFO
}
