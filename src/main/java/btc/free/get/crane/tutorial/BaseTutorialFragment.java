/*
 * Base for tutorial page fragments, giving each a shared rootView field.
 */
package btc.free.get.crane.tutorial;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

public abstract class BaseTutorialFragment extends Fragment {

    protected ViewGroup rootView;
}
