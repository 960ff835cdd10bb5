/*
 * Dialog button listener that does nothing on click; the activity passed to the constructor is not
 * stored.
 */
package app.clipart;

import android.content.DialogInterface;

import com.syneno.man.manhairstylephotoeditor.SecondActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

	public EmptyDialogClickListener(SecondActivity activity) { }

	@Override
	public void onClick(DialogInterface dialog, int which) { }
}
