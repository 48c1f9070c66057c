package vocsy.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.music.player.R;

import app.listeners.FragmentClickListener;
import app.listeners.MiscClickListener;

/**
 * Shown when the user backs out of the start screen: share the app, or exit it.
 */
public class ExitScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);
        findViewById(R.id.shareButton).setOnClickListener(new MiscClickListener(this, 2));
        findViewById(R.id.exitButton).setOnClickListener(new FragmentClickListener(this, 3));
    }
}
