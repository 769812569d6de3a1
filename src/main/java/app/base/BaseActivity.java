package app.base;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.locale.LocaleHelper;

// Base activity that wraps its base context before attaching it.
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    public int tabIndex = 0;
    public FragmentAdapter adapter;
    public String tabTitle = "";

    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context goes through LocaleHelper.wrap first, so the superclass only ever
        // attaches that result.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    // One tab, titled tabTitle, that shows the text of content tabIndex.
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            return ContentFragment.newInstance(tabIndex);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle;
        }
    }
}
