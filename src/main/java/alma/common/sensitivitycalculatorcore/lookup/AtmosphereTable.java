package alma.common.sensitivitycalculatorcore.lookup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Zenith opacity and sky temperature against frequency, one column per water vapour index, read
 * from the resource atmosphere.txt (a stand-in for an atmospheric model's output, see its header)
 * and interpolated linearly in frequency.
 */
public class AtmosphereTable {

	private static final AtmosphereTable INSTANCE = new AtmosphereTable();

	// each row: frequency, then a tau per water vapour column, then a Tsky per column
	private final List<double[]> rows = new ArrayList<double[]>();

	/**
	 * Opacity and sky temperature at the zenith.
	 */
	public static class Data {

		private final double tau;
		private final double tsky;

		Data(double tau, double tsky){
			this.tau = tau;
			this.tsky = tsky;
		}

		public double getTau(){
			return tau;
		}

		/**
		 * @return the sky temperature in K
		 */
		public double getTsky(){
			return tsky;
		}
	}

	private AtmosphereTable(){
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				AtmosphereTable.class.getResourceAsStream("atmosphere.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] fields = line.split("\\s+");
				double[] row = new double[fields.length];
				for (int i = 0; i < fields.length; i++) {
					row[i] = Double.parseDouble(fields[i]);
				}
				rows.add(row);
			}
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public static AtmosphereTable getInstance(){
		return INSTANCE;
	}

	/**
	 * @return the zenith data at the frequency for the water vapour index, null if the frequency
	 * or the index lies outside the table
	 */
	public Data lookup(double frequencyGHz, int wvIndex){
		int columns = (rows.get(0).length - 1) / 2;
		if (wvIndex < 0 || wvIndex >= columns) {
			return null;
		}
		for (int i = 1; i < rows.size(); i++) {
			double[] lo = rows.get(i - 1);
			double[] hi = rows.get(i);
			if (frequencyGHz >= lo[0] && frequencyGHz <= hi[0]) {
				double x = (frequencyGHz - lo[0]) / (hi[0] - lo[0]);
				int t = 1 + wvIndex;
				int s = 1 + columns + wvIndex;
				return new Data(lo[t] + x * (hi[t] - lo[t]), lo[s] + x * (hi[s] - lo[s]));
			}
		}
		return null;
	}
}
