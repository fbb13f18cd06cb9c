/*
 * Builds and shows an alert dialog from one inflated layout with a title, a subtitle and a single
 * button. The last dialog built is kept so that getDialog can return it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennoren.client.R;

public class SadFaceDialogHelper{

	public AlertDialog dialog;
	public Context context;

	public SadFaceDialogHelper(Context context){
		this.context = context;
	}

	public AlertDialog showDialog( String title, String subTitle, String btnText, View.OnClickListener listener, boolean cancelable){
		LayoutInflater layoutInflater = LayoutInflater.from( context );
		View promptView = layoutInflater.inflate( R.layout.sad_face_alertdialog, null );

		final AlertDialog.Builder alertD = new AlertDialog.Builder( context );
		alertD.setView( promptView );
		// Each call creates a new dialog and replaces the stored one without dismissing the
		// previous dialog.
		dialog = alertD.create();

		TextView txtTitle = promptView.findViewById( R.id.txtTitle );
		txtTitle.setText( title );
		TextView txtSubTitle = promptView.findViewById( R.id.txtSubtitle );
		txtSubTitle.setText( subTitle );
		Button btnButton = promptView.findViewById( R.id.btnButton );
		btnButton.setOnClickListener( listener );
		btnButton.setText( btnText );
		dialog.setCancelable( cancelable );

		// A failed show is printed rather than thrown, and the dialog that was not shown is still
		// returned.
		try{
			dialog.show();
		}catch( Exception e ){
			e.printStackTrace();
		}

		return dialog;
	}

	public AlertDialog getDialog(){
		return dialog;
	}
}
