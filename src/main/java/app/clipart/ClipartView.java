package app.clipart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.manhairstylephotoeditor.manhairstyle.photoeditor.R;

/**
 * A movable frame inflated from clip_parts_mn, with delete, rotate, scale and set buttons around
 * the clipart image.
 */
public class ClipartView extends RelativeLayout{
	public Context context;

    public RelativeLayout container;
	public int startHeight, startWidth, startTopMargin, startLeftMargin, touchX, touchY, centerX, centerY;
	public LayoutParams layoutParams;

    public ImageView deleteButton;
    public ImageView rotateButton;
    public ImageView scaleButton;
    public ImageView setButton;
    public ImageView borderImage;
    /**
     * This frame's own clipart image; callers set it through the frame they built.
     */
    public ImageView clipartImage;
	public LayoutInflater inflater;
	public float startRotation;
	public boolean frozen = false;
    public RelativeLayout parentLayout;

	public ClipartView(Context context) {
		super(context);
		this.context = context;
		container = this;
		touchX = touchY = centerX = centerY = 0;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.clip_parts_mn, this, true);

		deleteButton = findViewById(R.id.img_Dell);
		rotateButton = findViewById(R.id.img_Rotate_mn);
		scaleButton = findViewById(R.id.img_Sacle_mn);
        setButton = findViewById(R.id.img_set_mn);
		borderImage = findViewById(R.id.img_Image);

		// 400 by 400 is in pixels, not density-independent units, so the frame's on-screen size
		// varies with screen density.
		layoutParams = new LayoutParams(400, 400);
		container.setLayoutParams(layoutParams);

		clipartImage = findViewById(R.id.img_Clipart_mn);
		// The tag holds the last color passed to setColor; 0 means none has been applied.
		clipartImage.setTag(0);

        this.setOnTouchListener(new StickerDragTouchListener(this));

        scaleButton.setOnTouchListener(new StickerResizeTouchListener(this));

        rotateButton.setOnTouchListener(new StickerRotateTouchListener(this));

        deleteButton.setOnClickListener(new StickerRemoveClickListener(this));

        setButton.setOnClickListener(new StickerCloseClickListener(this));

	}

	/**
	 * hides the frame image and buttons
	 */
	public void hideControls() {
		deleteButton.setVisibility(View.INVISIBLE);
		rotateButton.setVisibility(View.INVISIBLE);
        scaleButton.setVisibility(View.INVISIBLE);
        borderImage.setVisibility(View.INVISIBLE);
        setButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * shows the frame image and buttons
	 */
	public void showControls() {
		deleteButton.setVisibility(View.VISIBLE);
		rotateButton.setVisibility(View.VISIBLE);
        scaleButton.setVisibility(View.VISIBLE);
        setButton.setVisibility(View.VISIBLE);
        borderImage.setVisibility(View.VISIBLE);

	}


    /**
     * Returns this frame's clipart image.
     */
    public ImageView getImageView() {
	    return clipartImage;
    }

    @SuppressLint("NewApi")
    public float getOpacity(){
		return clipartImage.getAlpha();
	}

	/**
	 * Acts on this frame's image. Each output channel is 0.33×(R+G+B) plus the chosen color's
	 * channel, clamped to 255. For example, pixel (90,120,150) with red 60 gives red of about 179.
	 * Alpha passes through unchanged.
	 */
	public void setColor(int color) {
		clipartImage.getDrawable().setColorFilter(null);
		// grayscale the image and shift it towards the chosen color
		ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(new float[]{
				0.33f, 0.33f, 0.33f, 0, Color.red(color),
				0.33f, 0.33f, 0.33f, 0, Color.green(color),
				0.33f, 0.33f, 0.33f, 0, Color.blue(color),
				0, 0, 0, 1, 0});

		clipartImage.getDrawable().setColorFilter(colorMatrixColorFilter);
		clipartImage.setTag(color);
        // Runs the container's long-click handling, if any, after recoloring.
        container.performLongClick();
	}

	/**
	 * Sets the freeze state
	 */
	public void setFreeze(boolean freeze) {
		frozen = freeze;
	}

}
