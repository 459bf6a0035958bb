import gnu.getopt.Getopt;
import gnu.getopt.LongOpt;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaToBlif {
	
	private static File fileIn;
	private static File fileOut;
	private static PLA pla;
	private static String modelName;
	private static List<String> fileNames;

	public static void main(String[] args) {
		LongOpt[] lo = new LongOpt[1];
		fileNames = new ArrayList<>();
		StringBuffer sb = new StringBuffer();
		lo[0] = new LongOpt("modelname", LongOpt.REQUIRED_ARGUMENT, sb, 'm');
		Getopt g = new Getopt("testprog", args, "-:m:;", lo);
		g.setOpterr(false);
		int c;
		String arg;
		while ((c = g.getopt()) != -1) {
			switch (c) {
				case '\u0001':
					// got a non-option
					fileNames.add(g.getOptarg());
					break;
				case 'm':
					modelName=g.getOptarg();
					break;
				case '\u0000':
					arg = g.getOptarg();
					c = new Integer( sb.toString() ).intValue();
					if(c=='m'){
						modelName=arg;
					}
					break;
				case '?':
				default: Utils.error("Wrong Argument specified");
			}
		}
		if(fileNames.size() != 2){
			Utils.error("Wrong argument count");
			return;
		}
		fileIn = new File(fileNames.get(0));
		fileOut = new File(fileNames.get(1));
		if(!fileIn.isFile() || !fileIn.canRead()){
			Utils.error("File: "+fileIn.getAbsolutePath()+ " is not valid file");
		}
		if(!fileOut.exists()){
			try{
				fileOut.createNewFile();
				if(!fileOut.canWrite()){
					throw new IOException();
				}
			}catch(IOException e){
				Utils.error("File: "+fileOut.getAbsolutePath()+ " is not writtable");
			}
		}
		pla = new PLA(fileIn);
		try {
			FileWriter writer = new FileWriter(fileOut);
			writer.write(pla.toBlif(modelName));
			writer.close();
		} catch (IOException e) {
			Utils.error("Could not write to file:"+fileOut.getAbsolutePath());
			e.printStackTrace();
		}
	}

}
