// Stands in for the maker's splash screen base (stark.common.core): goes on to the main screen.
package stark.common.core.splash;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
    protected abstract Class<?> getMainActivityClass();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }
}
