// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.core.ILiveRoomOption, written from the app's
// callers (ZhiBoActivity).
package com.tencent.ilivesdk.core;

public class ILiveRoomOption {
    final String hostId;
    boolean imSupport;
    String groupType;
    String controlRole;
    boolean autoCamera;
    boolean autoMic;

    public ILiveRoomOption(String hostId) {
        this.hostId = hostId;
    }

    public ILiveRoomOption imsupport(boolean imSupport) {
        this.imSupport = imSupport;
        return this;
    }

    public ILiveRoomOption groupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public ILiveRoomOption controlRole(String controlRole) {
        this.controlRole = controlRole;
        return this;
    }

    public ILiveRoomOption autoCamera(boolean autoCamera) {
        this.autoCamera = autoCamera;
        return this;
    }

    public ILiveRoomOption autoMic(boolean autoMic) {
        this.autoMic = autoMic;
        return this;
    }
}
