// Stand-in for androidx.databinding:viewbinding (not served on Maven Central): the one interface the code uses.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
