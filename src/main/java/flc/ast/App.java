package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Initialises utilcodex, as its UtilsFileProvider does, also where the host starts that provider late. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
