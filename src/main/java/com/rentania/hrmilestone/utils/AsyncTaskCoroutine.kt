/*
 * Runs onPreExecute on the main thread, then doInBackground on the IO dispatcher with its value
 * stored in result, and after awaiting that job calls onPostExecute back on the main thread with
 * the stored value.
 */
package com.rentania.hrmilestone.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class AsyncTaskCoroutine<I, O> {

    abstract fun doInBackground(vararg arg: I): O
    open fun onPostExecute(result: O) {}
    open fun onPreExecute() {}

    var result: O? = null

    fun execute(vararg input: I) {


        GlobalScope.launch(Dispatchers.Main) {

            onPreExecute()

            callAsync(input)

        }
    }

    private suspend fun callAsync(input: Array<out I>) {

        val job = GlobalScope.async(Dispatchers.IO) {

            result = doInBackground(*input)

        }

        // If doInBackground throws, await rethrows here and onPostExecute is never called.
        job.await()

        GlobalScope.launch(Dispatchers.Main) {

            @Suppress("UNCHECKED_CAST")
            onPostExecute(result as O)
        }
    }
}
