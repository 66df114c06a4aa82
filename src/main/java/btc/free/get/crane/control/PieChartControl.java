package btc.free.get.crane.control;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import btc.free.get.crane.App;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

import simulator.cryptotrader.R;

/**
 * Draws the five coin balances, valued in USD, as slices of the pie chart with the total in its
 * centre.
 */
public class PieChartControl {

    private PieChart chart;

    /**
     * Draws the current balances at once; MyBalanceActivity relies on this, as it never calls
     * refresh.
     */
    public PieChartControl(PieChart chart) {
        this.chart = chart;
        refresh();
    }

    /**
     * Reads the current balances and prices from App.getState(), so it is called again after
     * either changes.
     */
    public void refresh() {
        WalletStore state = App.getState();

        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry((float) state.getBtcValue(), "BTC"));
        entries.add(new PieEntry((float) state.getEthValue(), "ETH"));
        entries.add(new PieEntry((float) state.getBchValue(), "BCH"));
        entries.add(new PieEntry((float) state.getLtcValue(), "LTC"));
        entries.add(new PieEntry((float) state.getDogeValue(), "DOGE"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(color(R.color.chart_btc), color(R.color.chart_eth), color(R.color.chart_bch),
                color(R.color.chart_ltc), color(R.color.chart_doge));

        chart.setData(new PieData(dataSet));
        chart.setCenterText(AppUtils.formatBtc2(state.getTotalValue()) + " USD");
        chart.invalidate();
    }

    private int color(int colorRes) {
        return chart.getContext().getResources().getColor(colorRes);
    }
}
