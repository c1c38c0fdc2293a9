/**
 * Opens the game window, lists the inventory and shows the starting prompt.
 */
public class Main {
	public static void main(String args[]) {
		MyFrame frame = new MyFrame(); 
		frame.appendInventory(); 
		frame.print.setText("Suche das Wurstbrot!");
		frame.repaint();
		
	}
}
