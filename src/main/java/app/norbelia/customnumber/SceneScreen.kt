/*
 * Builds the scene screen from SceneViewModel's state lists. It shows a field to add a scene and
 * the list of scenes to pick from. Once a scene is selected, it adds fields for a weighted item,
 * that scene's items, a draw button, the newest draw in large type and every draw of the scene
 * with its time. The text fields live in remembered local state and are emptied after each add.
 * All lists are read from the view model on each composition, so an add or a draw redraws them.
 */
package app.norbelia.customnumber

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R
import com.norbelia.total.activity.AGBackButton
import com.norbelia.radom.activity.viewmodel.SceneViewModel
import widget.AGScaffold
import utils.TimeUtils

/** Scenes: add one, add weighted items to it, draw one item, and see the scene's draws. */
@Composable
fun SceneScreen(activity: Activity, viewModel: SceneViewModel) {
    AGScaffold(R.string.scene, navigationIcon = { AGBackButton(onBack = { activity.finish() }) }) {
        // remember keeps the typed text across recompositions but not across the activity being
        // recreated.
        var sceneName by remember { mutableStateOf("") }
        var itemName by remember { mutableStateOf("") }
        var weight by remember { mutableStateOf("") }
        // Read once per composition; picking or adding a scene changes it and recomposes the
        // screen.
        val selected = viewModel.selectedScene.value
        LazyColumn {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = sceneName,
                        onValueChange = { sceneName = it },
                        modifier = Modifier.weight(1f).padding(8.dp),
                        label = { Text(stringResource(R.string.scene_name)) },
                    )
                    // The field is emptied even when addScene ignores a blank name, and a newly
                    // added scene becomes the selected one.
                    TextButton(onClick = { viewModel.addScene(sceneName); sceneName = "" }) {
                        Text(stringResource(R.string.add_scene))
                    }
                }
            }
            items(viewModel.scenes) { scene ->
                Text(
                    scene.name,
                    fontWeight = if (scene.name == selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewModel.selectedScene.value = scene.name }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            if (selected != null) {
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = itemName,
                            onValueChange = { itemName = it },
                            modifier = Modifier.weight(2f).padding(8.dp),
                            label = { Text(stringResource(R.string.item_name)) },
                        )
                        OutlinedTextField(
                            value = weight,
                            onValueChange = { weight = it },
                            modifier = Modifier.weight(1f).padding(8.dp),
                            label = { Text(stringResource(R.string.item_weight)) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        )
                        TextButton(onClick = {
                            viewModel.addItem(selected, itemName, weight.toDoubleOrNull() ?: 1.0)
                            itemName = ""
                            weight = ""
                        }) { Text(stringResource(R.string.add_item)) }
                    }
                }
                items(viewModel.itemsOf(selected)) {
                    Text("${it.name} × ${it.weight}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
                item {
                    // The drawn item is not used here; the new entry at the head of the scene's
                    // history is what makes the screen show the result.
                    Button(onClick = { viewModel.draw(selected) }, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                        Text(stringResource(R.string.draw))
                    }
                }
                val draws = viewModel.historyOf(selected)
                // History is kept newest first, so the first entry is the latest draw; with no
                // draws yet, no headline appears.
                draws.firstOrNull()?.let {
                    item { Text(it.result, style = MaterialTheme.typography.h5, modifier = Modifier.padding(16.dp)) }
                }
                items(draws) {
                    Text(
                        "${TimeUtils.formatTime(it.timestamp)}  ${it.result}",
                        style = MaterialTheme.typography.caption,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp),
                    )
                }
            }
        }
    }
}
