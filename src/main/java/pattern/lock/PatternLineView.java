/*
 * Turns touch gestures over the grid's cells into a string of cell ids and draws the connecting
 * lines into an offscreen bitmap that onDraw copies to the screen. Down and move events find the
 * cell under the finger, focus it, record a segment and append its id; a jump over the middle cell
 * of a row, column or diagonal also takes in that middle cell when it is not yet focused. On up,
 * verify mode compares the string with correctPattern and reports correct or wrong, otherwise the
 * string goes to onPatternComplete. resetAfterDelay shows the error state, blocks touch and posts
 * a ResetTask that clears the string, lines and cell states.
 */
package pattern.lock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.util.SessionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatternLineView extends View {

	public int downX = 0;
	public int downY = 0;
	public Paint linePaint = null;
	public Canvas canvas = null;
	public Bitmap bitmap = null;
	public List<PatternCell> list = null;
	public List<Pair<PatternCell, PatternCell>> lines = null;
	public PatternCell lastCell;
	public Map<String, PatternCell> connections = null;
	public int[] ViewSize;
	public PatternCallback callBack;
	public boolean touchEnabled = true;
	public StringBuilder stringBuilder;
	public String correctPattern = "";
	public boolean verifyMode;
	public boolean colorEnabled = false;

	public PatternLineView(Context context,List<PatternCell> list, boolean verifyMode,
			String correctPattern, PatternCallback cb) {
		super(context);
		ViewSize = getScreenSize(context);
		this.linePaint = new Paint(Paint.DITHER_FLAG);
		// Square to match the grid; ARGB_4444 keeps an alpha channel so cleared areas show the
		// cells beneath.
		this.bitmap = Bitmap.createBitmap(ViewSize[0], ViewSize[0], Bitmap.Config.ARGB_4444);
		this.canvas = new Canvas();
		canvas.setBitmap(this.bitmap);
		this.linePaint.setStyle(Paint.Style.STROKE);
		this.linePaint.setStrokeWidth(10);
		// Read once here; when off, every line color is transparent, so segments and ids are still
		// recorded but nothing is visible.
		colorEnabled = SessionKt.isGestureTrailOn();
		if (colorEnabled) {
			this.linePaint.setColor(Color.rgb(
					245,
					142,
					33));
		} else {
			this.linePaint.setColor(Color.TRANSPARENT);
		}
		this.linePaint.setAntiAlias(true);
		this.list = list;
		this.lines = new ArrayList<Pair<PatternCell, PatternCell>>();
		initConnections();
		this.callBack = cb;
		this.verifyMode = verifyMode;
		this.stringBuilder = new StringBuilder();
		this.correctPattern = correctPattern;
	}

	public static int[] getScreenSize(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		int[] screenSize = new int[2];
		screenSize[0] = wm.getDefaultDisplay().getWidth();
		screenSize[1] = wm.getDefaultDisplay().getHeight();
		return screenSize;
	}

	public final void redrawLines(){
		// CLEAR mode wipes the bitmap to fully transparent before the stored segments are drawn
		// again.
		this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		for(Pair<PatternCell, PatternCell> line:this.lines){
			this.canvas.drawLine(line.first.getCenterX(), line.first.getCenterY(), line.second.getCenterX(), line.second.getCenterY(), this.linePaint);
		}
	}
	
	/**
	 * Marks every cell in a recorded segment as error; the red paint stays until the next touch
	 * event sets the color back.
	 */
	public final void redrawErrorLines(){
		this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		if (colorEnabled) {
			this.linePaint.setColor(Color.rgb(154, 7, 21));
		} else {
			this.linePaint.setColor(Color.TRANSPARENT);
		}
		for(Pair<PatternCell, PatternCell> line:this.lines){
			line.first.setState(2);
			line.second.setState(2);
			this.canvas.drawLine(line.first.getCenterX(), line.first.getCenterY(), line.second.getCenterX(), line.second.getCenterY(), this.linePaint);
		}
		this.invalidate();
	}
	
	// Maps a pair of cell ids ("lower,higher") to the cell lying between them
	public final void initConnections(){
		// findCellById scans list, so this must run after list is assigned, as the constructor
		// does.
		connections = new HashMap<String, PatternCell>();
		connections.put("1,3", this.findCellById(2));
		connections.put("1,7", this.findCellById(4));
		// Only these eight unordered pairs have a cell exactly between them; a pair such as 1 and
		// 6 has none and gets no entry.
		connections.put("1,9", this.findCellById(5));
		connections.put("2,8", this.findCellById(5));
		connections.put("3,7", this.findCellById(5));
		connections.put("3,9", this.findCellById(6));
		connections.put("4,6", this.findCellById(5));
		connections.put("7,9", this.findCellById(8));
	}
	
	public final PatternCell findCellById(int id){
		for(PatternCell cell:list){
			if(cell.getId() == id)
				return cell;
		}
		// Returns null when no cell has the id.
		return null;
	}
	
	public void onDraw(Canvas canvas) {
		canvas.drawBitmap(this.bitmap, 0, 0, null);
	}

	
	public boolean onTouchEvent(MotionEvent event) {
		// While a reset is pending, events are consumed and ignored.
		if(!this.touchEnabled)
			return true;
		if (colorEnabled) {
			// Resets the paint each event, undoing the red set by redrawErrorLines.
			this.linePaint.setColor(Color.rgb(255, 255, 255));
		} else {
			this.linePaint.setColor(Color.TRANSPARENT);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.downX = (int) event.getX();
			this.downY = (int) event.getY();
			// A down outside every cell leaves lastCell null, and the pattern starts at the first
			// cell the finger then moves over.
			this.lastCell = this.findCellAt(this.downX, this.downY);
			if(this.lastCell != null){
				this.lastCell.setState(PatternCell.STATE_FOCUS);
				this.stringBuilder.append(this.lastCell.getId());
			}
			this.invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			// Rebuilds the bitmap from the stored segments only, which also removes the direct
			// line drawn on a previous move.
			this.redrawLines();
			PatternCell tmpCell = this.findCellAt((int) event.getX(),
					(int) event.getY());
			if (this.lastCell == null && tmpCell ==null)
				return true;
			else if (this.lastCell == null) {
				this.lastCell = tmpCell;
				this.lastCell.setState(PatternCell.STATE_FOCUS);
				this.stringBuilder.append(this.lastCell.getId());
			}
			// Extends only when the finger is on another cell that is not focused yet.
			if (tmpCell != null && !this.lastCell.equals(tmpCell) && PatternCell.STATE_FOCUS != tmpCell.getState()) {
				this.canvas.drawLine(this.lastCell.getCenterX(),
						this.lastCell.getCenterY(), tmpCell.getCenterX(),
						tmpCell.getCenterY(), this.linePaint);
				tmpCell.setState(PatternCell.STATE_FOCUS);
				PatternCell connctCell = this.findConnection(this.lastCell,
						tmpCell);
				// E.g. moving from 1 to 3 with 2 unfocused appends "23", giving "123" and segments
				// 1-2 and 2-3; with 2 already focused only "3" is appended and the segment is 1-3.
				if (connctCell != null && PatternCell.STATE_FOCUS != connctCell.getState()) {
					Pair<PatternCell, PatternCell> l = new Pair<PatternCell, PatternCell>(
							this.lastCell, connctCell);
					this.lines.add(l);
					this.stringBuilder.append(connctCell.getId());
					Pair<PatternCell, PatternCell> l2 = new Pair<PatternCell, PatternCell>(
							connctCell, tmpCell);
					this.lines.add(l2);
					this.stringBuilder.append(tmpCell.getId());
					connctCell.setState(PatternCell.STATE_FOCUS);
					this.lastCell = tmpCell;
				} else {
					Pair<PatternCell, PatternCell> l = new Pair<PatternCell, PatternCell>(
							this.lastCell, tmpCell);
					this.lines.add(l);
					this.stringBuilder.append(tmpCell.getId());
					this.lastCell = tmpCell;
				}
				this.invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Exact string match, so "1235" against a correct "1253" is wrong; the string is not
			// cleared here, only by ResetTask.
			if(this.verifyMode)
				if(this.correctPattern.equals(this.stringBuilder.toString()))
					this.callBack.onPatternCorrect();
				else
					this.callBack.onPatternWrong();
			else
				this.callBack.onPatternComplete(this.stringBuilder.toString());
			break;
		default:
			break;
		}
		return true;
	}

	final class ResetTask implements Runnable{

		@Override
		public void run() {
			// With lines empty, redrawLines just clears the bitmap; touch comes back only after
			// every cell is normal.
			PatternLineView.this.stringBuilder = new StringBuilder();
			PatternLineView.this.lines.clear();
			PatternLineView.this.redrawLines();
			for(PatternCell cell:PatternLineView.this.list)
				cell.setState(PatternCell.STATE_NORMAL);
			PatternLineView.this.invalidate();
			PatternLineView.this.touchEnabled = true;
		}
		
	}
	
	public void resetAfterDelay(long delay){
		// A delay of zero or less skips the error display and touch block but still posts the
		// reset.
		if(delay>0){
			this.touchEnabled = false;
			this.redrawErrorLines();
		}
		// The Handler binds to the calling thread's looper, so the task runs on that thread.
		new Handler().postDelayed(new ResetTask(), delay);
	}
	
	public final PatternCell findCellAt(int x, int y) {
		for (PatternCell p : this.list) {
			// Bounds are half-open and the insets leave gaps: with cellSize 360, x = 330 lies
			// between cell 1 (60 to 300) and cell 2 (420 to 660) and yields null.
			if (x >= p.getLeft() && x < p.getRight()) {
				if (y >= p.getTop() && y < p.getBottom()) {
					return p;
				}
			}
		}
		return null;
	}

	public final PatternCell findConnection(PatternCell firstCell, PatternCell secondCell) {
		int firstId = firstCell.getId();
		int secondId = secondCell.getId();
		// The smaller id goes first, so 9 to 1 and 1 to 9 both look up "1,9"; pairs not in the map
		// give null.
		String key = "";
		if (firstId < secondId)
			key = "" + firstId + "," + secondId;
		else
			key = "" + secondId + "," + firstId;
		return this.connections.get(key);
	}
	
	public static interface PatternCallback{
		public void onPatternComplete(String input);
		public void onPatternCorrect();
		public void onPatternWrong();
	}
}
