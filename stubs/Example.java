// Example start: calls getMenuNode as the engine would and prints the new menu ID.
import com.mirevel.util.getMenuNode;

public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println(getMenuNode.getNode(args[0], args[1]));
	}

}
