/*
 * Runs a small grid game in a Swing window where the player icon moves in 100-pixel steps with the
 * arrow keys or w/a/s/d, and pressing e rolls a random search. A successful roll writes
 * "Wurstbrot" into the first "leer" slot of the 3x3 items grid, scanned row by row, and
 * appendInventory then redraws the list. The winner image appears once the last slot holds one.
 * The key handlers and appendInventory share the print label and the items grid.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class MyFrame extends JFrame implements KeyListener {
	
	/**
	 * Player icon whose position is the game state, kept on a 100-pixel grid from x 0 to 700 and y
	 * 0 to 500.
	 */
	JLabel label; 
	ImageIcon icon; 
	ImageIcon win; 
	JLabel description; 
	JLabel print; 
	JLabel steuerung; 
	JLabel winner; 
	JTextArea inventory; 
	private String[][] items; 
	Random glück = new Random(); 
	
	MyFrame() {
		
		items = new String[3][3]; 
		
		this.setDefaultCloseOperation(EXIT_ON_CLOSE); 
		this.setSize(1000, 620); 
		this.setResizable(false);
		// With no layout manager, each component added below needs its own setBounds to appear.
		this.setLayout(null); 
		this.addKeyListener(this); 
		this.setTitle("Wurstbrot Simulator 2020"); 
		this.setVisible(true); 
		
		
		icon = new ImageIcon(getClass().getResource("/Gorilla.png")); 
		win = new ImageIcon(getClass().getResource("/index.jpg"));
		winner = new JLabel(); 
		winner.setBounds(750, 250, 200, 200);
		winner.setIcon(win);
		winner.setOpaque(false);
		
		
		label = new JLabel(); 
		label.setBounds(0, 0, 100, 100); 
		label.setIcon(icon);
		
		description = new JLabel();
		description.setText("Inventar");
		description.setBounds(820, 5 , 100, 25);
		
		inventory = new JTextArea();
		inventory.setSize(100, 100);
		inventory.setBounds(820, 30, 150, 150);
		inventory.setBorder(BorderFactory.createLineBorder(Color.black));
		inventory.setEditable(false);
		inventory.setFocusable(false);
		
		print = new JLabel();
		print.setBounds(0, 0, 400, 20); 
		
		steuerung = new JLabel(); 
		steuerung.setBounds(820, 200, 150, 25); 
		steuerung.setText("e = suchen"); 
		
		this.add(steuerung); 
		this.add(print); 
		this.add(inventory);
		this.add(description);
		this.add(label);
		this.setVisible(true); 
		
		items[0][0] = "Käsebrot"; 
		items[0][1] = "Käsebrot";
		items[0][2] = "Käsebrot";
		items[1][0] = "Käsebrot";
		// Five slots start as "leer", so the fifth successful search lands in items[2][2].
		items[1][1] = "leer"; 
		items[1][2] = "leer"; 
		items[2][0] = "leer"; 
		items[2][1] = "leer"; 
		items[2][2] = "leer"; 
		
	}
	
	public void appendInventory() {
		// Cleared first so each call rewrites the whole list rather than adding to the old one.
		inventory.setText("");
		for(int i = 0; i < items.length; i++) {
			for(int j = 0; j < items.length; j++) {
				inventory.append(items[i][j].strip() + "\n");
				if(items[2][2] == "Wurstbrot") {
					print.setText("Du hattest jetzt genug Wurstbrot für heute, mein lieber!"); 
					
					this.add(winner); 
					this.repaint(); 
				}
			}
		}
	}
	
	public void suchen() {
		// nextInt(99) returns 0 to 98, so 50 to 98 makes 49 of 99 outcomes a find.
		int zahl = glück.nextInt(99); 
		if(zahl >= 50) {
			print.setText("Du hast ein Wurstbrot gefunden! " + " Möchtest du es aufheben?" ); 
		}else {
			print.setText("Hier ist nichts..."); 
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		switch(e.getKeyChar()) {
		// At an edge the break leaves the switch before moving, so the icon stays within 0..700 by
		// 0..500.
		case'a': if(label.getX()==0) {break;}; 
				label.setLocation(label.getX()-100, label.getY());break;
		case'd': if(label.getX()==700) {break;};
				label.setLocation(label.getX()+100, label.getY());break;
		case'w': if(label.getY() == 0) {break;};
				label.setLocation(label.getX(), label.getY()-100);break;
		case's': if(label.getY() == 500) {break;};
				label.setLocation(label.getX(), label.getY()+100);break;
		case'e': print.setText("Du suchst nach dem Wurstbrot..."); 
					int zahl = glück.nextInt(99); 
					if(zahl >= 50) {
						print.setText("Du hast ein Wurstbrot gefunden!"); 
						for(int i = 0; i < items.length; i++) {
							for(int j = 0; j < items.length; j++) {
								if(items[i][j] == "leer") {
									items[i][j] = "Wurstbrot"; 
									print.setText("Das Wurstbrot ist in deinem Inventar..."); 
									appendInventory(); 
									// Returning after the first empty slot stores exactly one
									// sandwich per find; with no "leer" slot left, the find
									// message stays and nothing is stored.
									return; 
								}
							}
						}
					}else {
						print.setText("Hier ist nichts..."); 
					}break; 
		}
		
		
	}

	@Override
	public void keyPressed(KeyEvent e) {
		 // Arrow keys repeat the same bounded moves through key codes, because keyTyped only sees
		 // characters.
		 switch(e.getKeyCode()) {
			case KeyEvent.VK_UP: if(label.getY() == 0) {break;};
									label.setLocation(label.getX(), label.getY() - 100); break;
			case KeyEvent.VK_DOWN: if(label.getY() == 500) {break;};
									label.setLocation(label.getX(), label.getY() + 100); break; 
			case KeyEvent.VK_LEFT: if(label.getX() == 0) {break;}
									label.setLocation(label.getX() - 100, label.getY()); break; 
			case KeyEvent.VK_RIGHT: if(label.getX() == 700) {break;}
									label.setLocation(label.getX() + 100, label.getY());break;
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Logs each released key to standard output without changing the game.
		System.out.println("You released key char: " + e.getKeyChar());
		System.out.println("You released key code: " + e.getKeyCode());
		
	}
	
}
