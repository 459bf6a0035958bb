/*
 * Writes a two-input, two-output PLA with no output labels to a temporary directory and runs the
 * converter. It then checks that the outputs are named z0 and z1 and that terms whose output
 * column is '-' or '0' produce no row.
 */
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class PlaToBlifTest {

	@Test
	public void convertsPlaToBlif() throws Exception {
		Path dir = Files.createTempDirectory("pla");
		Path in = dir.resolve("adder.pla");
		Path out = dir.resolve("adder.blif");
		Files.writeString(in, "# half adder\n.i 2\n.o 2\n.ilb a b\n.p 3\n10 1-\n01 10\n-101\n.e\n");
		PlaToBlif.main(new String[] {in.toString(), out.toString()});
		assertEquals(".model adder\n.inputs a b\n.outputs z0 z1\n.names a b z0\n10 1\n01 1\n.names a b z1\n-1 1\n.end\n",
				Files.readString(out));
	}

}
