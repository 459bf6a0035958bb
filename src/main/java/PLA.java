/*
 * Parses a PLA truth table into input names, output names and product terms, and writes it back
 * out as BLIF text. The constructor reads the file once. toBlif then emits one .names block per
 * output, and each block lists the input part of every term that drives that output to 1.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PLA {

	private String name;
	private String[] inputs;
	private String[] outputs;
	/**
	 * Each term is a line with its whitespace removed, input columns first and output columns
	 * after; for example "10 1-" becomes "101-".
	 */
	private List<String> terms = new ArrayList<>();

	public PLA(File file) {
		// Only a trailing .pla is stripped, so adder.pla gives the default model name adder.
		name = file.getName().replaceFirst("\\.pla$", "");
		int in = 0, out = 0;
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] words = line.trim().split("\\s+");
				switch (words[0]) {
					case ".i": in = Integer.parseInt(words[1]); break;
					case ".o": out = Integer.parseInt(words[1]); break;
					case ".ilb": inputs = Arrays.copyOfRange(words, 1, words.length); break;
					case ".ob": outputs = Arrays.copyOfRange(words, 1, words.length); break;
					default:
						// Blank lines, # comments and other dot directives such as .p or .e are
						// not terms.
						if (!words[0].isEmpty() && !words[0].startsWith("#") && !words[0].startsWith(".")) {
							terms.add(String.join("", words));
						}
				}
			}
		} catch (IOException e) {
			Utils.error("Could not read file:" + file.getAbsolutePath());
		}
		// Labels from .ilb or .ob take precedence; the .i and .o counts are used only to make x0..
		// and z0.. names when no labels were given.
		if (inputs == null) {
			inputs = names("x", in);
		}
		if (outputs == null) {
			outputs = names("z", out);
		}
	}

	private static String[] names(String prefix, int count) {
		String[] names = new String[count];
		for (int i = 0; i < count; i++) {
			names[i] = prefix + i;
		}
		return names;
	}

	public String toBlif(String modelName) {
		String inputList = String.join(" ", inputs);
		StringBuilder sb = new StringBuilder();
		sb.append(".model ").append(modelName == null ? name : modelName).append("\n");
		sb.append(".inputs ").append(inputList).append("\n");
		sb.append(".outputs ").append(String.join(" ", outputs)).append("\n");
		for (int j = 0; j < outputs.length; j++) {
			sb.append(".names ").append(inputList).append(" ").append(outputs[j]).append("\n");
			for (String term : terms) {
				// Output column j sits right after the inputs. With two inputs, z1 is at index 3,
				// so "-101" gives the row "-1 1".
				if (term.charAt(inputs.length + j) == '1') {
					sb.append(term, 0, inputs.length).append(" 1\n");
				}
			}
		}
		return sb.append(".end\n").toString();
	}

}
