/*
 * Runs a square word-search grid: touches map to cells, select rebuilds the straight run of cells
 * from the drag's start, and on release the run goes to the Callback found in the context chain.
 * Found words in highlightedWords are stroked into a cached bitmap; dispatchDraw paints it, then
 * the live drag line, then the letter cells on top. The cache is rebuilt when missing or after a
 * size change.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.WordItem;

/**
 * The word-search board: size rows (LinearLayouts) of size letter cells. A drag from one cell to another
 * along a straight line selects the cells between them; on release the host activity (a Callback)
 * checks them with captureWord. Found words are painted into bitmap under the letters.
 */
public class WSLayout extends LinearLayout {

    /** Implemented by the activity that holds the board. */
    public interface Callback {
        /**
         * Gets a copy of the dragged cell codes in drag order, the drag's direction, and the start
         * cell's column and row; the result is not used here.
         */
        boolean captureWord(List<Integer> cellCodes, Direction direction, int column, int row);
    }

    /** Selection events of the board; none are declared. */
    public interface Listener {
    }

    /**
     * The arrays are sized from this in the constructor, so it must not change afterwards;
     * getCell, touch mapping and cell centres all divide by it.
     */
    public int size = 10;
    public View[][] cells;
    public TextView[] letters;
    public boolean marqueeOn = true;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Found words, drawn once; painted again from highlightedWords by resetCache. */
    public Bitmap bitmap;
    public final Collection<WordItem> highlightedWords = new ArrayList<>();
    public int colorIndex;
    public final int[][] wordColors = {{239, 83, 80}, {102, 187, 106}, {66, 165, 245}, {255, 202, 40}, {171, 71, 188}};
    public int red = 255, green = 202, blue = 40;
    /** The cells under the current drag, and their codes (row * size + column). */
    public final List<View> cellViews = new ArrayList<>();
    public final List<Integer> selectedCells = new ArrayList<>();
    /** Drag ends as (x = column, y = row), and the drag's direction. */
    public Point startPoint, endPoint;
    public Direction currentSelection;
    public Listener selectionListener;

    public WSLayout(Context context) {
        this(context, null);
    }

    public WSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.argb(110, 255, 111, 0));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        wordPaint.setStrokeCap(Paint.Cap.ROUND);
        cells = new View[size][size];
        letters = new TextView[size * size];
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int r = 0; r < size; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            // Height 0 with weight 1 gives every row the same share of the board's height; cells
            // below do the same across the width.
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < size; c++) {
                View cell = inflater.inflate(R.layout.ws_cell, row, false);
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                cells[r][c] = cell;
                // Letters are indexed by the same code as selectedCells, row * size + column.
                letters[r * size + c] = cell.findViewById(R.id.letter);
            }
        }
    }

    public View getCell(int index) {
        return cells[index / size][index % size];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the board square: width 1080 and height 900 give 900 × 900; an unspecified or zero
        // height falls back to the width.
        int side = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0
                ? width : Math.min(width, height);
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached strokes are in pixels, so a new size needs them painted again.
        resetCache();
    }

    /** Lets the board take the game: it shows, accepts drags and hides the loader; old highlights go. */
    public void initialize(AVLoadingIndicatorView loader) {
        highlightedWords.clear();
        colorIndex = 0;
        bitmap = null;
        clearSelection();
        setEnabled(true);
        if (loader != null) {
            loader.hide();
        }
        invalidate();
    }

    /** Paints the found words again, at the board's current size and in their current colours. */
    public void resetCache() {
        bitmap = null;
        // No bitmap is made before layout or while no word is found; bitmap stays null and
        // dispatchDraw retries on each frame.
        if (getWidth() > 0 && getHeight() > 0 && !highlightedWords.isEmpty()) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas words = new Canvas(bitmap);
            for (WordItem item : highlightedWords) {
                Paint paint = new Paint(wordPaint);
                paint.setColor(item.color);
                drawWord(item, words, paint);
            }
        }
    }

    public void drawWord(WordItem item, Canvas canvas, Paint paint) {
        // The end cell is the start plus last steps: a 5-letter word at row 2, column 1 going
        // DOWN_RIGHT ends at row 6, column 5.
        int last = item.word.length() - 1;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A stroke 0.7 of a cell tall: height 900 with size 10 gives 63 px.
        paint.setStrokeWidth(0.7f * getHeight() / size);
        canvas.drawLine(centerX(item.column), centerY(item.row),
                centerX(item.column + item.direction.columnStep * last),
                centerY(item.row + item.direction.rowStep * last), paint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            resetCache();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The drag line is drawn after the cache and before super.dispatchDraw, so letter cells
        // stay on top of both.
        if (marqueeOn && startPoint != null && endPoint != null) {
            linePaint.setStrokeWidth(0.7f * getHeight() / size);
            // The line ends at the last selected cell, not under the finger, falling back to the
            // start cell.
            int lastCode = selectedCells.isEmpty() ? startPoint.y * size + startPoint.x
                    : selectedCells.get(selectedCells.size() - 1);
            canvas.drawLine(centerX(startPoint.x), centerY(startPoint.y),
                    centerX(lastCode % size), centerY(lastCode / size), linePaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While enabled the board takes every touch from its cells, so onTouchEvent sees the whole
        // gesture.
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        // Touch to cell: x 537 on a 900 px board of size 10 gives column 5; the clamp keeps drags
        // past the edge on the outer cells.
        int column = Math.max(0, Math.min(size - 1, (int) (event.getX() * size / getWidth())));
        int row = Math.max(0, Math.min(size - 1, (int) (event.getY() * size / getHeight())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startPoint = new Point(column, row);
                select(row, column);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startPoint != null) {
                    select(row, column);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (startPoint != null) {
                    select(row, column);
                    Callback host = host();
                    // A single-cell selection has no direction and is not reported.
                    if (host != null && currentSelection != null) {
                        // A copy is passed because clearSelection empties selectedCells right
                        // after.
                        host.captureWord(new ArrayList<>(selectedCells), currentSelection, startPoint.x, startPoint.y);
                    }
                }
                clearSelection();
                break;
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                break;
        }
        invalidate();
        return true;
    }

    /** Selects the straight line from startPoint to (row, column); a cell off every line keeps the last one. */
    private void select(int row, int column) {
        // between returns null both for the start cell itself and for cells off every line; the
        // check below tells these apart.
        Direction direction = Direction.between(startPoint.y, startPoint.x, row, column);
        if (direction == null && (row != startPoint.y || column != startPoint.x)) {
            return;
        }
        endPoint = new Point(column, row);
        currentSelection = direction;
        for (View view : cellViews) {
            view.setSelected(false);
        }
        cellViews.clear();
        selectedCells.clear();
        // From start (row 2, column 3) to (5, 6) the step is DOWN_RIGHT and codes 23, 34, 45, 56
        // are selected; the target lies on the line, so the loop reaches it.
        int r = startPoint.y, c = startPoint.x;
        while (true) {
            selectedCells.add(r * size + c);
            cellViews.add(cells[r][c]);
            cells[r][c].setSelected(true);
            if (direction == null || (r == row && c == column)) {
                break;
            }
            r += direction.rowStep;
            c += direction.columnStep;
        }
    }

    private void clearSelection() {
        for (View view : cellViews) {
            view.setSelected(false);
        }
        cellViews.clear();
        selectedCells.clear();
        startPoint = null;
        endPoint = null;
        currentSelection = null;
    }

    private Callback host() {
        Context context = getContext();
        // The view's context may wrap the activity, so the chain is walked until a Callback is
        // found; null if none is.
        while (context instanceof ContextWrapper) {
            if (context instanceof Callback) {
                return (Callback) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private float centerX(int column) {
        // Pixel centre of a column: column 4 on a 900 px board of size 10 is at 405.
        return (column + 0.5f) * getWidth() / size;
    }

    private float centerY(int row) {
        return (row + 0.5f) * getHeight() / size;
    }
}
