/*
 * Adapts the platform's MediaSessionManager.RemoteUserInfo to ControllerInfo. The getters,
 * equality and hash code all forward to the wrapped object.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.Objects;

public final class RemoteUserInfoWrapper implements ControllerInfo {
    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public RemoteUserInfoWrapper(String packageName, int pid, int uid) {
        remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUserInfoWrapper)) {
            return false;
        }
        RemoteUserInfoWrapper other = (RemoteUserInfoWrapper) obj;
        // Two wrappers are equal exactly when their wrapped RemoteUserInfo objects are equal by
        // that class's own equals.
        return this.remoteUserInfo.equals(other.remoteUserInfo);
    }

    @Override
    public String getPackageName() {
        return remoteUserInfo.getPackageName();
    }

    @Override
    public int getPid() {
        return remoteUserInfo.getPid();
    }

    @Override
    public int getUid() {
        return remoteUserInfo.getUid();
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped object, so the hash follows the same field that equals compares.
        return Objects.hash(remoteUserInfo);
    }

    /**
     * Wraps the given instance directly. It must not be null, because equals and every getter
     * dereference it.
     */
    public RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.remoteUserInfo = remoteUserInfo;
    }
}
