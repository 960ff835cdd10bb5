package lib.common.ui.activity;

import android.app.Activity;

/**
 * Base class of every screen in the app.
 */
public class BaseActivity extends Activity {
}
