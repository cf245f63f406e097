package app.application.corebuildandroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Level meter of the audio recorder. Each addAmplitude adds one bar, its height the amplitude's
 * share of the largest value MediaRecorder.getMaxAmplitude() gives (32767), centred on the middle
 * line. The newest bar is at the right edge and older ones move left; bars that no longer fit are
 * dropped. clear() empties the meter.
 */
public class VisualizerAudioRecorder extends View {

    private static final float MAX_AMPLITUDE = 32767f;

    private final ArrayList<Integer> amplitudes = new ArrayList<>();
    private final Paint barpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barwidth;
    private final float bargap;

    public VisualizerAudioRecorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barwidth = 2 * density;
        bargap = 1 * density;
        barpaint.setColor(Color.parseColor("#D32F2F"));
        barpaint.setStrokeWidth(barwidth);
    }

    public void addAmplitude(int amplitude) {
        amplitudes.add(amplitude);
        int maxbars = (int) (getWidth() / (barwidth + bargap));
        while (amplitudes.size() > maxbars) {
            amplitudes.remove(0);
        }
        invalidate();
    }

    public void clear() {
        amplitudes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        float x = getWidth() - barwidth / 2f;
        for (int i = amplitudes.size() - 1; i >= 0; i--) {
            float half = Math.max(1f, amplitudes.get(i) / MAX_AMPLITUDE * getHeight() / 2f);
            canvas.drawLine(x, middle - half, x, middle + half, barpaint);
            x -= barwidth + bargap;
        }
    }
}
