/*
 * Empty ViewModel that MapAnalyzeFragment fetches with activity scope.
 */
package com.evnovo.highwayplatform.frags.mapanalyze;

import androidx.lifecycle.ViewModel;

public class MapAnalyzeViewModel extends ViewModel{
}
