/*
 * Shows a centered, dialog-sized result window whose message depends on the integer intent extra
 * "dktop_yjjs_type": type 0 shows a minutes count and type 1 shows a megabyte figure, both read
 * from the shared Supervisor singleton and then zeroed there, while any other type shows fixed
 * text. It then fills a frame through a LuckSource builder, and its close icon calls
 * YSky.showExitDst before finishing the activity.
 */
package app.dialog.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrevo.base.YSky;
import com.talrevo.dst.R;
import com.talrevo.luck.na_and_vi.LuckSource;

import java.text.DecimalFormat;

import cleaner.base.base.core.Supervisor;

import toolkit.text.format.base.html.HtmlUtils;

public class HomeResultActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.xo_out_activity_home_reson);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 80% of the screen width, truncated to int (for example, 1080 px gives 864 px),
        // and height wraps the content, so the activity looks like a centered dialog.
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        Intent intent = getIntent();
        // A missing extra uses the decoded fallback, and any value other than 0 or 1 goes to the
        // default branch.
        int type = intent.getIntExtra("dktop_yjjs_type", Integer.parseInt(YSky.decode("")));
        switch (type) {
            case 0: {
                ((TextView) findChildView(R.id.tv_midd)).setText(YSky.decode(""));
                // The stored value is shown once and then reset
                Supervisor supervisor = Supervisor.getInstance();
                int minutes = supervisor.savedMinutes;
                supervisor.savedMinutes = 0;
                ((TextView) findChildView(R.id.tv_end)).setText(HtmlUtils.fromHtml(YSky.decode("")+"<font color= '#FF0000'>"+minutes+"</font>分钟"));
                break;
            }
            case 1: {
                ((TextView) findChildView(R.id.tv_midd)).setText(YSky.decode(""));
                // The stored value is shown once and then reset
                Supervisor supervisor = Supervisor.getInstance();
                double cleanedMb = supervisor.cleanedMb;
                supervisor.cleanedMb = 0.0;
                // The pattern ######0.00 always prints two decimals and at least one integer
                // digit, so 3.456 becomes 3.46 and 0.5 becomes 0.50.
                String cacheStr = YSky.decode("")+"<font color= '#FF0000'> " +
                        new DecimalFormat("######0.00").format(cleanedMb) + "MB</font> "+YSky.decode("");
                ((TextView) findChildView(R.id.tv_end)).setText(HtmlUtils.fromHtml(cacheStr));
                break;
            }
            default:
                ((TextView) findChildView(R.id.tv_midd)).setText(YSky.decode(""));
                ((TextView) findChildView(R.id.tv_end)).setText(YSky.decode(""));
                break;
        }

        //加载广告
        new LuckSource.Builder( this, YSky.findXBeanByPositionId( YSky.decode( YSky.XT_NATIVE) ))
                .setPreload(true)
                .setViewGroup(((FrameLayout) findChildView(R.id.home_reson_fy_content)))
                .setType(Integer.parseInt(YSky.decode("")))
                .builder()
                .load();

        ((ImageView) findChildView(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YSky.showExitDst(HomeResultActivity.this);
                HomeResultActivity.this.finish();
            }
        });
    }

    /**
     * This wraps findViewById, which returns null for an id that is not in the inflated layout, so
     * every cast above depends on those ids existing there.
     */
    public View findChildView(int id) {
        return findViewById(id);
    }
}
