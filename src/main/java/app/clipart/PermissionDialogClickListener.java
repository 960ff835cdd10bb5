/*
 * Dialog button listener that requests SecondActivity.PERMISSIONS for activity.currentActivity
 * whenever any button is clicked. The which argument is ignored.
 */
package app.clipart;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

import com.syneno.man.manhairstylephotoeditor.SecondActivity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener {

	public final SecondActivity activity;

	public PermissionDialogClickListener(SecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// request the permissions with request code 102
		ActivityCompat.requestPermissions(
			activity.currentActivity,
			SecondActivity.PERMISSIONS,
			102);
	}
}
