/*
 * Declares an empty model class with no fields, methods or behaviour.
 */
package com.evnovo.highwayplatform.model;

public class SceneModel {
}
