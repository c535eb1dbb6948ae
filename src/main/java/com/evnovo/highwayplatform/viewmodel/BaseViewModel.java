/*
 * An empty ViewModel subclass with a type parameter and no members of its own.
 */
package com.evnovo.highwayplatform.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel<T> extends ViewModel {
}
