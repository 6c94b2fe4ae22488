package bundles;

import android.os.IInterface;

public interface BundleService extends IInterface {}
