package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * A headless fragment that tells the user, when its screen starts, that the device is offline.
 */
public class NetworkConnectivityFragment extends Fragment {
    @Override
    public final void onStart() {
        super.onStart();
        ConnectivityManager manager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline. A network that exists but is not connected
        // shows no toast.
        if (manager.getActiveNetworkInfo() == null) {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
