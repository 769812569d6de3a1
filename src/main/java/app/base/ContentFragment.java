/*
 * Shows one content's text inside a tab. newInstance stores a 1-based tab index in the fragment's
 * arguments, and onCreateView reads it back to pick that entry from the contents string array.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.NorneNex.hanumanchalisa.R;

/**
 * The tab of a player screen: the text of one content (1 aarti, 2 ashtak, 3 chalisa,
 * 4 kashtbhanjan, 5 bajrangbaan).
 */
public class ContentFragment extends Fragment {

    /**
     * The index travels in the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static ContentFragment newInstance(int tabIndex) {
        Bundle arguments = new Bundle();
        arguments.putInt("tabIndex", tabIndex);
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        TextView text = view.findViewById(R.id.content_text);
        // The index is 1-based, so 5 reads contents[4]; a missing argument reads as 0 and the
        // lookup at -1 throws.
        text.setText(getResources().getStringArray(R.array.contents)[requireArguments().getInt("tabIndex") - 1]);
        return view;
    }
}
