/*
 * Identifies a media session caller by package name, pid and uid. The values live in a
 * ControllerInfo picked by API level, and every getter as well as equals and hashCode defers to
 * it.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

public final class CallerInfo {
    public ControllerInfo impl;

    public CallerInfo(String packageName, int pid, int uid) {
        // API 28 and above use the RemoteUserInfo wrapper; older levels keep the three values in
        // CallerInfoBase.
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new RemoteUserInfoWrapper(packageName, pid, uid);
        } else {
            this.impl = new CallerInfoBase(packageName, pid, uid);
        }
    }

    /**
     * RemoteUserInfo only exists from API 28, so this constructor always uses the wrapper.
     */
    public CallerInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.impl = new RemoteUserInfoWrapper(remoteUserInfo);
    }

    public String getPackageName() {
        return this.impl.getPackageName();
    }

    public int getPid() {
        return this.impl.getPid();
    }

    public int getUid() {
        return this.impl.getUid();
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerInfo)) {
            return false;
        }
        // Equal exactly when the impl objects are equal, which keeps equals consistent with
        // hashCode above.
        return this.impl.equals(((CallerInfo) obj).impl);
    }
}
