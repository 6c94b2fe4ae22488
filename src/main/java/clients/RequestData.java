package clients;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request's values, written to a parcel as a Bundle.
 */
public final class RequestData implements Parcelable {
    public final Bundle values;

    public RequestData(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
