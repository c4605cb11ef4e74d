/*
 * Client entry point that binds the Solmannen entity type to SolmannenRenderer, which draws it
 * with the model and glow layer.
 */
package net.galreto.solmannen.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.galreto.solmannen.Solmannen;

public class SolmannenClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(Solmannen.SOLMANNEN, SolmannenRenderer::new);
    }
}
