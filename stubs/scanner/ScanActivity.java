package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for a camera code scanner (a device): the text a code would hold is typed in, and Done
 * returns it as the scan's result (EXTRA_RESULT).
 */
public class ScanActivity extends Activity {
    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setHint("Code text");
        root.addView(code);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, code.getText().toString()));
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
