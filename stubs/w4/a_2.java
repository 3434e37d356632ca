// Small working replacement for outside code that can't be had: the base class of the field-format
// parcelables in app.session.
package w4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
