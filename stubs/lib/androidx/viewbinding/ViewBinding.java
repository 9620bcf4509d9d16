/*
 * Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served here):
 * the one method that the binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
