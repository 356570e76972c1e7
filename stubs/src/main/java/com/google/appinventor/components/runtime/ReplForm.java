// Stand-in for App Inventor's ReplForm: the screen of the live-testing companion, a Form in all else.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
