package app.base;

import android.annotation.SuppressLint;
import android.content.Context;

import c.b.c.m;
import c.o.c.b0;
import c.o.c.g0;

// Base activity that wraps its base context before attaching it.
@SuppressLint("Registered")
public class BaseActivity extends m {
    public int tabIndex = 0;
    public FragmentAdapter adapter;
    public String tabTitle = "";

    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context goes through c.o.a.A first, so the superclass only ever attaches
        // that result.
        super.attachBaseContext(c.o.a.A(newBase));
    }

    public class FragmentAdapter extends g0 {
        public FragmentAdapter(b0 fm) {
            super(fm);
        }
    }
}
