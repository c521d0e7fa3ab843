// Stand-in for MPAndroidChart 3.0.3 (not served): the chart's description text, which the project only
// switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
