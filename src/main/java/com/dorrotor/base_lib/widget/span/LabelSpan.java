package com.dorrotor.base_lib.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a rounded-rectangle label, optionally scaled down, with horizontal padding.
 */
public class LabelSpan extends ReplacementSpan {

    private int backgroundColor;//背景色
    private int radius;//圆角半径
    private int foregroundColor;//前景色
    private float relativeSize;//相对大小，小于一是缩小
    private int spanSize;//计算得到的文字长度+两边所加间距
    int paddingLeft;
    int paddingRight;

    public LabelSpan(int backgroundColor, int radius, int foregroundColor, float relativeSize, int paddingLeft, int paddingRight) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
        this.foregroundColor = foregroundColor;
        this.relativeSize = relativeSize;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //得到使用该paint写上text的时候,像素为多少
        float textSize = paint.getTextSize();
        // The size is measured at the scaled text size, and the paint is then restored so the
        // layout that follows is unaffected.
        paint.setTextSize(textSize * relativeSize);
        float measureText = paint.measureText(text, start, end);
        // The width is cached here for draw(), so getSize must run before draw.
        spanSize = (int) (measureText + paddingLeft+paddingRight);
        paint.setTextSize(textSize);
        return spanSize;
    }

    /**
     * @param canvas
     * @param text
     * @param start   文字开始的位置
     * @param end     文字结束的位置
     * @param x       开始绘制的x位置,注意这是值这一行开始绘制的位置,不是这个字符画笔开始的x
     * @param top     一般指Y轴上面一个字符结束的位置
     * @param y       文字的y位置,对应的就是baseLine
     * @param bottom  一般指Y轴下面一个字符开始的位置
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        Paint.Align textAlign = paint.getTextAlign();
        float textSize = paint.getTextSize();
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize * relativeSize);
        // Moves the baseline up by half of the height lost to scaling. At relativeSize 0.8 and a
        // line height of 50px, that is 50 × 0.2 / 2 = 5px.
        float baseline = y - (paint.descent() - paint.ascent()) * (1 - relativeSize) / 2;
        //矩形上下各留10像素
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        RectF rect = new RectF(x, metrics.top + baseline - 10, x + spanSize, metrics.bottom + baseline + 10);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(foregroundColor);

        canvas.drawText(text, start, end, x + paddingLeft, baseline, paint);
        // Centre alignment is set after the text is drawn and is restored below with the other
        // attributes of the shared paint.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        //还原Paint初始属性,避免其他span受影响
        paint.setTextSize(textSize);
        paint.setTextAlign(textAlign);
    }
}
