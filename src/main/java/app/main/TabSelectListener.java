package app.main;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.beicaiyuan.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

// Bottom bar selection: hides the old tab's fragment, shows (or first adds) the new one and moves
// the indicator line.
public final class TabSelectListener extends Lambda<Unit> implements Function5<Fragment, Fragment, ImageView, TextView, Integer, Unit> {
    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        super(5);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Fragment oldFragment, Fragment newFragment, ImageView icon, TextView title, Integer index) {
        // An item without a fragment reports none; the shown tab stays.
        if (newFragment == null) {
            return Unit.INSTANCE;
        }
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.hide(oldFragment);
        if (newFragment.isAdded()) {
            transaction.show(newFragment);
        } else {
            transaction.add(app.ids.ViewIds.actMainFragment, newFragment);
        }
        transaction.commit();
        MainActivity.selectTab(this.activity, index);
        return Unit.INSTANCE;
    }
}
