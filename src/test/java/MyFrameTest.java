/*
 * Tests a game window by starting the program through Main.main, finding its open MyFrame, and
 * driving it with synthetic key events sent straight to the frame. The checks read the label
 * position, inventory text and message text, and use roll to pin the random search result. Each
 * test gets a freshly started frame from start and disposes it in close, so no state carries over
 * between tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.function.IntConsumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MyFrameTest {
	
	static final String START = "Käsebrot\nKäsebrot\nKäsebrot\nKäsebrot\nleer\nleer\nleer\nleer\nleer\n"; 
	MyFrame frame; 
	
	@Before
	public void start() {
		Main.main(new String[0]);
		// Frames disposed by earlier tests can still be listed by getFrames, so only a displayable
		// MyFrame is taken.
		for(Frame f : Frame.getFrames()) {
			if(f instanceof MyFrame && f.isDisplayable()) {
				frame = (MyFrame) f;
			}
		}
	}
	
	@After
	public void close() {
		frame.dispose();
	}
	
	void type(int c) {
		frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, (char) c));
	}
	
	void press(int code) {
		frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}
	
	void roll(int zahl) {
		// The stub ignores the bound and always returns zahl, which makes each search outcome
		// fixed.
		frame.glück = new Random() {
			@Override
			public int nextInt(int bound) {
				return zahl;
			}
		};
	}
	
	/**
	 * Left and up first pin the label at the origin. Eight right and down steps must stop at
	 * 700,500, so movement is clamped at that edge. One step back then lands on 600,400, which
	 * shows a step of 100 pixels.
	 */
	void walk(IntConsumer key, int left, int right, int up, int down) {
		key.accept(left);
		key.accept(up);
		assertEquals(new Point(0, 0), frame.label.getLocation());
		for(int i = 0; i < 8; i++) {
			key.accept(right);
			key.accept(down);
		}
		assertEquals(new Point(700, 500), frame.label.getLocation());
		key.accept(left);
		key.accept(up);
		assertEquals(new Point(600, 400), frame.label.getLocation());
	}
	
	@Test
	public void startShowsInventoryTextAndPictures() {
		assertEquals(START, frame.inventory.getText());
		assertEquals("Suche das Wurstbrot!", frame.print.getText());
		assertEquals(MediaTracker.COMPLETE, frame.icon.getImageLoadStatus());
		assertEquals(MediaTracker.COMPLETE, frame.win.getImageLoadStatus());
	}
	
	@Test
	public void inventoryBoxLeavesTheFocusToTheFrame() {
		assertFalse(frame.inventory.isFocusable());
	}
	
	@Test
	public void wasdWalkWithinBounds() {
		walk(this::type, 'a', 'd', 'w', 's');
	}
	
	@Test
	public void arrowKeysWalkWithinBounds() {
		walk(this::press, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN);
	}
	
	@Test
	public void searchFillsTheFirstFreeSlotOnlyOnAFind() {
		// The assertions expect a roll of 49 to find nothing and a roll of 50 to find a sandwich.
		roll(49);
		type('e');
		assertEquals("Hier ist nichts...", frame.print.getText());
		assertEquals(START, frame.inventory.getText());
		roll(50);
		frame.suchen();
		assertEquals("Du hast ein Wurstbrot gefunden!  Möchtest du es aufheben?", frame.print.getText());
		type('e');
		assertEquals("Das Wurstbrot ist in deinem Inventar...", frame.print.getText());
		assertEquals(START.replaceFirst("leer", "Wurstbrot"), frame.inventory.getText());
	}
	
	@Test
	public void fifthFindWinsAndAFullInventoryStays() {
		// With 98, each 'e' fills one slot. The fifth adds the winner label, and a sixth leaves
		// all five former "leer" lines as Wurstbrot.
		roll(98);
		for(int i = 0; i < 4; i++) {
			type('e');
		}
		assertNull(frame.winner.getParent());
		type('e');
		assertEquals("Du hattest jetzt genug Wurstbrot für heute, mein lieber!", frame.print.getText());
		assertSame(frame.getContentPane(), frame.winner.getParent());
		type('e');
		assertEquals("Du hast ein Wurstbrot gefunden!", frame.print.getText());
		assertEquals(START.replace("leer", "Wurstbrot"), frame.inventory.getText());
	}
	
	@Test
	public void releasedKeyEchoesCharAndCode() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		frame.dispatchEvent(new KeyEvent(frame, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_D, 'd'));
		// System.out is restored before the assertion, so a failure does not leave output
		// captured. 68 is the key code of VK_D.
		System.setOut(console);
		assertEquals(String.format("You released key char: d%nYou released key code: 68%n"), out.toString());
	}
	
}
